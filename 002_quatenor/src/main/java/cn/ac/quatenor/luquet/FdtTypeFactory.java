/*
 * Configures Lucene index writing for this storage and reports which stored-fields format an index
 * directory holds. getFdtType opens, through the Hadoop file system, the first listed file whose
 * name ends in "fdt" and compares its first four bytes with two four-character headers.
 */
package cn.ac.quatenor.luquet;

import cn.ac.quatenor.codec.MyCustomCodec;

import java.io.File;
import java.io.IOException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FSDataInputStream;
import org.apache.hadoop.fs.Path;
import org.apache.lucene.codecs.Codec;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.LogByteSizeMergePolicy;
import org.apache.lucene.index.LogMergePolicy;

public class FdtTypeFactory {
	
	/**
	 * Sets log-byte-size merging with compound files off and the custom codec, changing and
	 * returning the given config.
	 */
	public static IndexWriterConfig LuquetInfoInit(IndexWriterConfig conf)
	{
		LogMergePolicy mergePolicy = new LogByteSizeMergePolicy();
		mergePolicy.setUseCompoundFile(false);
		conf.setMergePolicy(mergePolicy);
		Codec storedFieldCodec = new MyCustomCodec();
		conf.setCodec(storedFieldCodec);
		return conf;
	}
	
	/**
	 * Returns 2 for an "RCF1" header, 3 for "PAR1", 1 for any other and -1 when no such file is
	 * found.
	 */
	public static int getFdtType(String indexDir) throws IOException
	{
		File f=new File(indexDir);
		File[] files=f.listFiles();
		
		for(int i=0;i<files.length;i++)
		{
			String fileName=files[i].getName();
			if(fileName.endsWith("fdt"))
			{
				File element=files[i];
				Path p=new Path(element.getAbsolutePath());
				FSDataInputStream fileElement=p.getFileSystem(new Configuration()).open(p);
				byte[] temp=new byte[4];
				fileElement.read(temp);
				fileElement.close();
				String fileType=new String(temp);
				if (fileType.equals("RCF1"))
					return 2;
				else if(fileType.equals("PAR1"))
					return 3;
				else
				   return 1;
			}
		}
		return -1;
	}

}
