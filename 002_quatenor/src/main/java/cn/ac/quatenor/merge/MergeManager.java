/*
 * Builds one Parquet file from several inputs without decoding rows. BlockManager hands out
 * batches of input row groups and their chunks one column at a time. ColumnLevelMerge turns each
 * column's chunks into one chunk, which merge writes and describes in the footer. Meanwhile
 * fdx_writer receives each row group's start id, position and page offsets, fed from the inputs'
 * entries that FdxIndexManager returns. After the loop come the footer, its little-endian length
 * and the magic; the fdx meta info is written last.
 */
package cn.ac.quatenor.merge;

import cn.ac.quatenor.fdx.fdx_reader;
import cn.ac.quatenor.fdx.fdx_writer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FSDataOutputStream;
import org.apache.hadoop.fs.Path;
import org.apache.lucene.store.IndexOutput;
import org.apache.parquet.bytes.BytesUtils;
import org.apache.parquet.column.ColumnDescriptor;
import org.apache.parquet.column.page.DictionaryPage;
import org.apache.parquet.format.Util;
import org.apache.parquet.format.converter.ParquetMetadataConverter;
import org.apache.parquet.hadoop.CodecFactory;
import org.apache.parquet.hadoop.ParquetFileWriter;
import org.apache.parquet.hadoop.metadata.BlockMetaData;
import org.apache.parquet.hadoop.metadata.ColumnChunkMetaData;
import org.apache.parquet.hadoop.metadata.FileMetaData;
import org.apache.parquet.hadoop.metadata.ParquetMetadata;

/**
 * Merges the fdt (Parquet) files of several segments into one fdt file and writes its fdx index.
 * Input row groups are taken in batches near one block; each batch becomes one row group, merged
 * column by column.
 */
public class MergeManager {
	/**
	 * Passed to BlockManager to size the batches of input row groups.
	 */
	private int blockSize;
	private Path outputPath;
	private Path[] inputPaths;
	private IndexOutput fdxOutput;

	public MergeManager(int blockSize, Path outputPath, Path[] inputPaths, IndexOutput fdxOutput) {
		this.blockSize = blockSize;
		this.outputPath = outputPath;
		this.inputPaths = inputPaths;
		this.fdxOutput = fdxOutput;
	}

	public void merge() throws Exception {
		Configuration conf = new Configuration();
		BlockManager blockManager = new BlockManager(conf, blockSize, inputPaths);
		FdxIndexManager fdxIndexManager = new FdxIndexManager(inputPaths);
		ParquetMetadataConverter converter = new ParquetMetadataConverter();
		CodecFactory codecFactory = new CodecFactory(conf);
		String createdBy = blockManager.getCreatedBy();
		List<ColumnDescriptor> columnDescriptors = blockManager.getColumnDescriptors();
		int columnNumber = columnDescriptors.size();

		fdx_writer fdxWriter = new fdx_writer();
		// The column count reaches fdx_writer before any row group is recorded.
		fdxWriter.setColumnNumber(columnNumber, fdxOutput);

		FSDataOutputStream out = outputPath.getFileSystem(conf).create(outputPath, true);

		List<BlockMetaData> blocks = new ArrayList<BlockMetaData>();
		// 每个行组各列列块的起始位置，写入fdx的元信息
		List<long[]> chunkOffsets = new ArrayList<long[]>();
		// Rows written so far, which is also the first row id of the next output row group: after
		// batches of 5000 and 300 rows the third starts at 5300.
		long rowCount = 0;
		String codecName = null;
		// The finally below closes the output even when writing fails, and the block manager even
		// when that close throws.
		try {
		// Parquet files begin with the magic bytes, and the chunks follow directly.
		out.write(ParquetFileWriter.MAGIC);
		List<BlockManager.BlockTag> blockTags;
		// Each pass takes the next batch of input row groups and writes it as one row group; an
		// empty batch ends the loop.
		while (!(blockTags = blockManager.getInputBlocks()).isEmpty()) {
			fdxWriter.set_rowgroup_startID((int) rowCount);
			// Row group start in the output, against which the page offsets below are measured.
			long rowgroupPos = out.getPos();
			fdxWriter.set_rowgroup_pos(rowgroupPos);
			List<fdx_reader.rowgroup_fdx_element> fdxElements = fdxIndexManager.getRowgroupFdxElements(blockTags);
			// Row counts of the batch's input row groups, passed to every column merge of the
			// batch.
			int[] rowCounts = blockManager.getCurrentRowCounts();

			BlockMetaData block = new BlockMetaData();
			long[] offsets = new long[columnNumber];
			// Each pass merges one column of the batch and appends its chunk.
			while (!blockManager.IsColumnEndMerge()) {
				// forwardOneColumn advances to the next column, so read the current one first
				int columnIndex = blockManager.getCurrentColumnIndex();
				ColumnDescriptor columnDescriptor = blockManager.getCurrentColumnDescriptor();
				List<ColumnChunkMetaData> metas = blockManager.getCurrentColumnMetas();
				List<byte[]> bytes = blockManager.forwardOneColumn();
				ColumnLevelMerge.OneColumnContent content = new ColumnLevelMerge(metas, bytes, columnDescriptor, converter,
						codecFactory, createdBy, rowCounts, fdxWriter, columnIndex, fdxElements).getOneColumnContent();

				// Chunk start, kept both in the footer's column metadata and in offsets for the
				// fdx meta info.
				long chunkPos = out.getPos();
				offsets[columnIndex] = chunkPos;
				// ColumnLevelMerge counts no dictionary page in the chunk sizes
				long dictionaryCompressed = 0;
				long dictionaryUncompressed = 0;
				DictionaryPage dictionaryPage = content.dictionaryPage;
				// A kept dictionary goes ahead of the data pages as header plus bytes, and its
				// sizes are added to the chunk's. Compressed size comes from the stream position,
				// uncompressed size is header plus raw dictionary: a 20-byte header with a
				// 400-byte dictionary stored in 250 bytes adds 270 and 420.
				if (dictionaryPage != null) {
					ByteArrayOutputStream header = new ByteArrayOutputStream();
					converter.writeDictionaryPageHeader(dictionaryPage.getUncompressedSize(),
							(int) dictionaryPage.getBytes().size(), dictionaryPage.getDictionarySize(),
							dictionaryPage.getEncoding(), header);
					header.writeTo(out);
					dictionaryPage.getBytes().writeAllTo(out);
					dictionaryCompressed = out.getPos() - chunkPos;
					dictionaryUncompressed = header.size() + dictionaryPage.getUncompressedSize();
				}
				// Offset of the first data page relative to the row group start, past any
				// dictionary page.
				fdxWriter.add_page_offset((int) (out.getPos() - rowgroupPos), columnIndex);
				content.buf.writeAllTo(out);

				ColumnLevelMerge.ColumnMetaInfo info = content.columnMetaInfo;
				codecName = info.codec.name();
				// The chunk position is chunkPos, where the dictionary page sits when present; the
				// dictionary page offset argument is 0.
				block.addColumn(ColumnChunkMetaData.get(info.columnPath, info.primitiveTypeName, info.codec,
						info.encodings, info.statistics, chunkPos, 0, info.chunkValueCount,
						info.compressedLength + dictionaryCompressed, info.uncompressedLength + dictionaryUncompressed));
				// Total byte size sums uncompressed chunk sizes, dictionaries included.
				block.setTotalByteSize(block.getTotalByteSize() + info.uncompressedLength + dictionaryUncompressed);
			}
			// Rows of the whole batch, also added to rowCount for the next start id.
			block.setRowCount(blockManager.getCurrentRowCount());
			rowCount += block.getRowCount();
			blocks.add(block);
			chunkOffsets.add(offsets);
			// The row group's index entries are emitted once all its columns are merged.
			fdxWriter.flush_rowgroup();
		}
		fdxWriter.writeRowGroupEnd();

		ParquetMetadata footer = new ParquetMetadata(
				new FileMetaData(blockManager.getSchema(), new HashMap<String, String>(), createdBy), blocks);
		// Footer layout: Thrift file metadata, its length as a 4-byte little-endian int, then the
		// magic again, so readers find the footer from the end of the file.
		long footerPos = out.getPos();
		Util.writeFileMetaData(converter.toParquetMetadata(ParquetFileWriter.CURRENT_VERSION, footer), out);
		BytesUtils.writeIntLittleEndian(out, (int) (out.getPos() - footerPos));
		out.write(ParquetFileWriter.MAGIC);
		} finally {
			try {
				out.close();
			} finally {
				blockManager.close();
			}
		}
		// Runs only after the Parquet file is complete and closed.
		fdxIndexManager.endFdxIndexes();

		// Written last because chunkOffsets is complete only after every row group is merged.
		fdxWriter.setMetaInfo(fdx_writer.metaInfo(createdBy, codecName, columnDescriptors, chunkOffsets));
	}
}
