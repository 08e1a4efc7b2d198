/*
 * Walks the newest commit point of an index and records, for each segment, its name and the global
 * document number its documents start at. getSegmentFileName finds the segments_N file. reopen
 * parses that file, and each segment's .si file, just far enough to read document counts, leaving
 * fdxUtils unset in every FdtInfo.
 */
package cn.ac.quatenor.codec;

import cn.ac.quatenor.parquet.read.page.fdx_Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.lucene.codecs.CodecUtil;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexFileNames;
import org.apache.lucene.index.IndexNotFoundException;
import org.apache.lucene.index.SegmentInfos;
import org.apache.lucene.store.ChecksumIndexInput;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.IOContext;
import org.apache.lucene.store.IndexInput;

public class ParquetBatchInit {
	public static class FdtInfo{
		public String segment;
		public int startID;
		public fdx_Utils fdxUtils;
	}
	
	@SuppressWarnings("deprecation")
	public static List<FdtInfo> reopen(Directory directory) throws IOException{
		String segmentFileName = getSegmentFileName(directory);
		ChecksumIndexInput input = new ChecksumIndexInput(directory.openInput(segmentFileName, IOContext.READ));
            input.readInt(); // read codec header magic
            // Only codec name "segments" with version 0 passes this check.
            CodecUtil.checkHeaderNoMagic(input, "segments", 0, 0);
            input.readLong(); // read version
            input.readInt(); // read counter
            int numSegments = input.readInt();
            if (numSegments < 0) {
              input.close();
              throw new CorruptIndexException("invalid segment count: " + numSegments + " (resource: " + input + ")");
            }
            List<FdtInfo> fdtInfos = new ArrayList<FdtInfo>(numSegments);

        		int totalDocCount = 0;
            for (int seg = 0; seg < numSegments; seg++) {
              String segName = input.readString();
              // The segment's codec name is read and discarded.
              input.readString();
				String fileName = IndexFileNames.segmentFileName(segName, "", "si");
				IndexInput siInput = directory.openInput(fileName, IOContext.READ);
				
				// Only .si headers named Lucene40SegmentInfo at version 0 pass; the next string is
				// the version, and the int after it is the document count.
				CodecUtil.checkHeader(siInput, "Lucene40SegmentInfo", 0, 0);
				siInput.readString();
				FdtInfo fdtInfo = new FdtInfo();
				fdtInfo.segment = segName;
				// startID is the sum of the earlier segments' counts; segments with 10, 5 and 7
				// documents get 0, 10 and 15.
				fdtInfo.startID = totalDocCount;
				fdtInfos.add(fdtInfo);
				int docCount = siInput.readInt();
				totalDocCount += docCount;
				siInput.close();
				
				// These two reads skip the rest of this segment's entry so that the next segment
				// name is read from the right place.
				input.readLong();
				input.readInt();
            }
            input.close();
            return fdtInfos;
	}
	
    @SuppressWarnings("deprecation")
	private static String getSegmentFileName(Directory directory) throws IOException {
        long lastGen = -1;
        long gen = -1;

          while (true) {
          	lastGen = gen;
              String files[] = directory.listAll();
              String files2[] = directory.listAll();
              Arrays.sort(files);
              Arrays.sort(files2);
              if (!Arrays.equals(files, files2)) {
                // listAll() is weakly consistent, this means we hit "concurrent modification exception"
                continue;
              }
              gen = SegmentInfos.getLastCommitGeneration(files);
              if (gen == -1) {
                throw new IndexNotFoundException("no segments* file found in " + directory + ": files: " + Arrays.toString(files));
              }
        	// gen only changes once two listings match, so lastGen is still -1 on the first
        	// matching listing; the first matching listing that holds a commit therefore returns
        	// its segments_N name.
        	if(gen > lastGen){
                  return IndexFileNames.fileNameFromGeneration("segments", "", gen);
        	}
          }
    }

}
