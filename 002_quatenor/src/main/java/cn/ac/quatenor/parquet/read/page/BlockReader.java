/*
 * Reads a Parquet file's footer once, in the constructor, after resolving the file system from the
 * path and configuration; any I/O failure surfaces there, and the getter returns the stored
 * metadata.
 */
package cn.ac.quatenor.parquet.read.page;

import java.io.IOException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.parquet.hadoop.ParquetFileReader;
import org.apache.parquet.hadoop.metadata.ParquetMetadata;

public class BlockReader {

    private ParquetMetadata parquetMetadata;

    public BlockReader(Configuration conf, Path file) throws IOException {
        FileSystem fileSystem = file.getFileSystem(conf);
        parquetMetadata = ParquetFileReader.readFooterWithNofilter(conf, fileSystem.getFileStatus(file));
    }

    public ParquetMetadata getParquetMetadata(){
        return parquetMetadata;
    }


}
