package cn.ac.quatenor.codec;

import org.apache.lucene.codecs.FilterCodec;
import org.apache.lucene.codecs.StoredFieldsFormat;
import org.apache.lucene.codecs.lucene42.Lucene42Codec;

/**
 * Codec that keeps every Lucene42 format except stored fields, which go through
 * MyCustomStoredFieldsFormat.
 */
public class MyCustomCodec extends FilterCodec{

	
	   // custom StoredFieldsFormat
	    private StoredFieldsFormat myStoredFieldsFormat = new MyCustomStoredFieldsFormat();
	    
	    /**
	    * The constructor must contain super(
	    * "MyCustomCodec", // custom Codec name
	    * new Lucene42Codec()) // original Lucene Codec Delegate
	    */
	    public MyCustomCodec() 
	    {
	      // Segments written with this codec record the name "MyCustomCodec", and Lucene looks the
	      // codec up by that name when it reads them.
	      super("MyCustomCodec", new Lucene42Codec());
	    }
	    
	    // Override this method to return our own StoredFieldsFormat
	    public StoredFieldsFormat storedFieldsFormat() 
	    {
	      return myStoredFieldsFormat;
	    }
	    
	
}
