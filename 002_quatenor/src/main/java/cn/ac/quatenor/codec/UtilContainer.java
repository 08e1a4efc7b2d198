/*
 * Holds one process-wide fdx_Utils in a static field: loadFdxUtil replaces it with one opened on
 * the given data and index paths, and getFdxUtil returns it, or null before any load.
 */
package cn.ac.quatenor.codec;

import cn.ac.quatenor.parquet.read.page.fdx_Utils;

import java.io.IOException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.parquet.VersionParser;

public class UtilContainer {
    public static fdx_Utils fdxUtil = null;

    public static void loadFdxUtil(String dataPath, String indexPath) throws IOException, VersionParser.VersionParseException {
        fdxUtil = new fdx_Utils(new Configuration(), new Path(dataPath), indexPath);
    }

    public static fdx_Utils getFdxUtil() {
        return fdxUtil;
    }

}
