/*
 * Loads a binary fdx index into memory as a tree of rowgroups, per-column page lists and per-page
 * document entries, then maps a sorted list of document IDs onto that tree. The constructor reads
 * the whole file through getInt and getLong, which share one 8-byte buffer and decode big-endian
 * values, and each nested list ends at its own negative tag. get_rowgroup_sets splits the IDs by
 * rowgroup start ID, then get_column_sets and get_page_sets split each rowgroup's IDs by page
 * start ID for every requested column. main checks this on a synthetic index.
 */
package cn.ac.quatenor.fdx;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.TreeMap;

public class index_structure {

	/**
	 * Rowgroups in file order; the lookups assume their start IDs ascend and need at least one
	 * entry.
	 */
	ArrayList<rowgroup_index_element> fdx_index;
	/**
	 * The tags are negative so they stand apart from start IDs; a stored start ID equal to a tag
	 * would end its list early.
	 */
	public static final int ROWGROUP_END_TAG=-1;
	public static final int COLUMN_END_TAG=-2;
	public static final int PAGE_END_TAG=-3;
	
	/**
	 * Read from the first int of the file; fixes how many column offsets and page lists each
	 * rowgroup has.
	 */
	public int columnNumber;
	
	Random rdm=new Random(20);
	
	/**
	 * One rowgroup: its start document ID, its position read as a long, one offset per column and,
	 * per column, its pages.
	 */
	public static class rowgroup_index_element
	{
		long rowgroup_position;
		int rowgroup_start_id;
		int[] column_offsets;
		List<List<page_index_element>> column_infos;		
	}
	
	public static class page_index_element
	{
		int page_offset;
		int page_start_id;
		List<docs_index_element> docs_in_page;

	}
	
	/**
	 * One page entry: a start document ID and three offsets, for repetition levels, definition
	 * levels and content.
	 */
	public static class docs_index_element
	{
		int docs_startID;
		int repetitionLevel_offset;
		int definitionLevel_offset;
		int content_offset;
	}
		
	private DataInputStream in=null;
	/**
	 * Scratch space shared by getInt and getLong, so two reads must not run at once.
	 */
	private byte[] temp_buffer=new byte[8];
	
	/**
	 * Reads the column count first, then rowgroup entries until ROWGROUP_END_TAG. The stream is
	 * closed once reading ends.
	 */
	public index_structure(String path) throws IOException
	{
		File fdx_file = new File(path);
		in=new DataInputStream(new FileInputStream(fdx_file));
		try
		{
			this.columnNumber=getInt();
			this.fdx_index=rowgroup_indexes_create();
		}
		finally
		{
			in.close();
		}
	}

	/**
	 * Leaves fdx_index null; main fills it in by hand before querying.
	 */
	public index_structure()
	{
		
	}
	
	
	
	/**
	 * Each rowgroup is an int start ID, a long position, columnNumber int column offsets, then
	 * columnNumber page lists. The leading int doubles as the end check, so ROWGROUP_END_TAG in
	 * its place stops the loop.
	 */
	private ArrayList<rowgroup_index_element> rowgroup_indexes_create() throws IOException
	{
		int forward_signal=getInt();
		ArrayList<rowgroup_index_element> rowgroupIndexElements=new ArrayList<rowgroup_index_element>();
		while(forward_signal!=ROWGROUP_END_TAG)
		{
			rowgroup_index_element rowgroupIndexElement=new rowgroup_index_element();
			 rowgroupIndexElement.rowgroup_start_id=forward_signal;
			 rowgroupIndexElement.rowgroup_position=getLong();
			 rowgroupIndexElement.column_offsets=new int[this.columnNumber];
			 rowgroupIndexElement.column_infos=new ArrayList<List<page_index_element>>(this.columnNumber);
			 for(int i=0;i<this.columnNumber;i++)
			 {
				 rowgroupIndexElement.column_offsets[i]=getInt();
			 }
			 for(int i=0;i<this.columnNumber;i++)
			 {
				 rowgroupIndexElement.column_infos.add(page_indexes_create());
			 }
			 rowgroupIndexElements.add(rowgroupIndexElement);
			 forward_signal=getInt();
		}
		return rowgroupIndexElements;
	}
	
	
	
	/**
	 * Reads an int page start ID and an int page offset, then that page's document list, until
	 * COLUMN_END_TAG appears where a start ID would be.
	 */
	private ArrayList<page_index_element> page_indexes_create() throws IOException
	{
		int forward_signal=getInt();
		ArrayList<page_index_element> pageIndexElements=new ArrayList<page_index_element>();
		while(forward_signal!=COLUMN_END_TAG)
		{
			page_index_element pageIndexElement=new page_index_element();
			pageIndexElement.page_start_id=forward_signal;
			pageIndexElement.page_offset=getInt();
			pageIndexElement.docs_in_page=docs_indexes_create();
			pageIndexElements.add(pageIndexElement);
			forward_signal=getInt();
		}
		return pageIndexElements;
	}
	
	/**
	 * Each entry is four ints, the start ID and then the three offsets; PAGE_END_TAG in the
	 * start-ID slot ends the page.
	 */
	private ArrayList<docs_index_element> docs_indexes_create() throws IOException
	{
		int forward_signal=getInt();
		ArrayList<docs_index_element> docsIndexElements=new ArrayList<docs_index_element>();
		while(forward_signal!=PAGE_END_TAG)
		{
			docs_index_element docsIndexElement=new docs_index_element();
			docsIndexElement.docs_startID=forward_signal;
			docsIndexElement.repetitionLevel_offset=getInt();
			docsIndexElement.definitionLevel_offset=getInt();
			docsIndexElement.content_offset=getInt();
			docsIndexElements.add(docsIndexElement);
			forward_signal=getInt();
		}
		return docsIndexElements;
	}
	
	/**
	 * A page offset with the requested IDs that fall in that page; being an inner class, it is
	 * created through an index_structure instance.
	 */
	public class page_docIDs
	{
		int page_offset;
		ArrayList<Integer> docIDs;
	}
	
	/**
	 * Expects docIDs sorted ascending. x is the rowgroup and y the next ID; an ID joins rowgroup x
	 * while it is below the start of rowgroup x+1, so IDs below the first start land in rowgroup
	 * 0. Example with starts 0, 10000, 20000 and IDs 5, 12000, 12001, 25000: 5 joins rowgroup 0,
	 * 12000 flushes it, 12000 and 12001 join rowgroup 1, 25000 flushes that, and 25000 goes to the
	 * last rowgroup after the loop.
	 */
	TreeMap<Long, List<List<page_docIDs>>> get_rowgroup_sets(List<Integer> docIDs, List<Integer> columns)
	{
		TreeMap<Long, List<List<page_docIDs>>> result=new TreeMap<Long, List<List<page_docIDs>>>();
		int x=0;
		int y=0;
		List<Integer> rowgroup_elements=new ArrayList<Integer>();
		// Stops short of the last rowgroup, which has no next start to compare with; the code
		// after the loop handles it.
		while(x<fdx_index.size()-1&&y<docIDs.size())
		{
			if(docIDs.get(y)<fdx_index.get(x+1).rowgroup_start_id)
			{
				rowgroup_elements.add(docIDs.get(y));
				y++;
			}
			else
			{
				if(rowgroup_elements.size()!=0)
				{
					long rowgroup_position=fdx_index.get(x).rowgroup_position;
					// Keyed by rowgroup position, so the TreeMap returns the groups in position
					// order.
					result.put(rowgroup_position, get_column_sets(x, columns, rowgroup_elements));
					rowgroup_elements=new ArrayList<Integer>();
					x++;
				}
				else
				{
					// With no IDs gathered yet, the rowgroups the current ID has passed are
					// skipped and get no entry.
					while(x<fdx_index.size()-1
						  &&docIDs.get(y)>=fdx_index.get(x+1).rowgroup_start_id)
						  x++;					
				}
			}
		}
		
		// The loop only exits with IDs left once x reaches the last rowgroup, so every remaining
		// ID goes there.
		if(y!=docIDs.size())
		{
			for(;y<docIDs.size();y++)
			{
				rowgroup_elements.add(docIDs.get(y));
			}
			result.put(fdx_index.get(x).rowgroup_position, get_column_sets(x, columns, rowgroup_elements));
		}
		else//y==docIDs.size()
		{
			if(rowgroup_elements.size()!=0)
			{
				result.put(fdx_index.get(x).rowgroup_position, get_column_sets(x, columns, rowgroup_elements));
			}
			
		}
		return result;
	}
	
	
	
	/**
	 * Builds one page list per entry of columns, in the same order; each entry indexes
	 * column_infos and must be below columnNumber.
	 */
	private List<List<page_docIDs>> get_column_sets(int rowgroup_no, List<Integer> columns, List<Integer> rowgroup_elements)
	{
		List<List<page_docIDs>> result=new ArrayList<List<page_docIDs>>(columns.size());
		for(int i=0;i<columns.size();i++)
		{
			result.add(get_page_sets(rowgroup_no, columns.get(i), rowgroup_elements));
		}
		return result;
	}
	
	/**
	 * Repeats the rowgroup walk one level down, over this column's page start IDs, omits pages
	 * with no IDs and gives each group its page's offset. For pages starting at 0, 1000, 2000 and
	 * IDs 10, 1500, 1600, the result is offset 0 with [10] and offset 1000 with [1500, 1600].
	 */
	private List<page_docIDs> get_page_sets(int rowgroup_no, int col_index, List<Integer> rowgroup_elements)
	{
		List<page_index_element> pagesIndex=fdx_index.get(rowgroup_no).column_infos.get(col_index);
		List<page_docIDs> pageDocIDs=new ArrayList<page_docIDs>();
		
		int x=0;
		int y=0;
		page_docIDs page_elements=new page_docIDs();
		page_elements.docIDs=new ArrayList<Integer>();
		while(x<pagesIndex.size()-1&&y<rowgroup_elements.size())
		{
			if(rowgroup_elements.get(y)<pagesIndex.get(x+1).page_start_id)
			{
				page_elements.docIDs.add(rowgroup_elements.get(y));
				y++;
			}
			else
			{
				if(page_elements.docIDs.size()!=0)
				{
					page_elements.page_offset=pagesIndex.get(x).page_offset;
					pageDocIDs.add(page_elements);
					page_elements=new page_docIDs();
				    page_elements.docIDs=new ArrayList<Integer>();
					x++;
				}
				else//ignore the input id
				{
					while(x<pagesIndex.size()-1
						  &&rowgroup_elements.get(y)>=pagesIndex.get(x+1).page_start_id)
						  x++;
				}
			}
		}
		
		// IDs still left go to the page x holds, the last one, once the loop has stopped.
		if(y!=rowgroup_elements.size())
		{
			for(;y<rowgroup_elements.size();y++)
			{
				page_elements.docIDs.add(rowgroup_elements.get(y));
			}
			page_elements.page_offset=pagesIndex.get(x).page_offset;
			pageDocIDs.add(page_elements);
		}
		else
		{
			if(page_elements.docIDs.size()!=0)
			{
				page_elements.page_offset=pagesIndex.get(x).page_offset;
				pageDocIDs.add(page_elements);
			}
		} 
		
		return pageDocIDs;
		
	}
	
	/**
	 * Big-endian; only the first byte keeps its sign, the rest are masked to 0-255. readFully
	 * throws EOFException if the file ends first.
	 */
	private long getLong() throws IOException{
		in.readFully(temp_buffer, 0, 8);
		return ((long)temp_buffer[0] << 56) +
	            ((long)(temp_buffer[1] & 255) << 48) +
	            ((long)(temp_buffer[2] & 255) << 40) +
	            ((long)(temp_buffer[3] & 255) << 32) +
	            ((long)(temp_buffer[4] & 255) << 24) +
	            ((temp_buffer[5] & 255) << 16) +
	            ((temp_buffer[6] & 255) << 8) +
	            ((temp_buffer[7] & 255));
	    }
	 
	 /**
	  * Decoded the same way as getLong; bytes FF FF FF FF give -1, ROWGROUP_END_TAG.
	  */
	 private int getInt() throws IOException
	 {
		 in.readFully(temp_buffer, 0, 4);
		 return (temp_buffer[0] << 24) +
		            ((temp_buffer[1] & 255) << 16) +
		            ((temp_buffer[2] & 255) << 8) +
		            ((temp_buffer[3] & 255));
	 }
	 
	 public byte[] getBytes( long data)
	 {
		 byte[] bytes=new byte[8];
		 
		 bytes[7]=(byte)(data & 0xff);  
                    bytes[6]=(byte) ((data>>8)  & 0xff);  
                    bytes[5]=(byte) ((data>>16) & 0xff);  
                    bytes[4]=(byte) ((data>>24) & 0xff);  
                    bytes[3]=(byte) ((data>>32) & 0xff);  
                    bytes[2]=(byte) ((data>>40) & 0xff);  
                    bytes[1]=(byte) ((data>>48) & 0xff);  
                    bytes[0]=(byte) ((data>>56) & 0xff);  
                    return bytes;
	 }
	 
	 /**
	  * Inverse of getInt; for example 258 becomes 0, 0, 1, 2.
	  */
	 public byte[] getBytes( int data)
	 {
		 byte[] bytes=new byte[4];

		 bytes[3]=(byte)(data & 0xff);     
		 bytes[2]=(byte) ((data & 0xff00)>>8); 
		 bytes[1]=(byte) ((data & 0xff0000)>>16); 
		 bytes[0]=(byte)((data & 0xff000000)>>24); 
		 return bytes;
     }
	 

	  /**
	   * Builds 10 rowgroups 10000 IDs apart, each column with 10 pages 1000 IDs apart whose offset
	   * equals its start ID, so every ID returned under a page must lie in [offset, offset+1000).
	   */
	  public static void main(String[] args)
	  {
		  index_structure is=new index_structure();
		  int leaves_number=10;		  
		  int rowgroup_base=0;
		  int interval=1000;
		  int columnNumber=5;
		  is.fdx_index=new ArrayList<rowgroup_index_element>(leaves_number);
		  
		  for(int i=0; i<leaves_number; i++ )
		  {
			  rowgroup_index_element rowgroup_e=new rowgroup_index_element();
			  rowgroup_e.rowgroup_position=rowgroup_base;
			  rowgroup_e.rowgroup_start_id=rowgroup_base;
			  rowgroup_e.column_infos=new ArrayList<List<page_index_element>>(); 
			  
			  int columnBase=rowgroup_base;
			  
			  for(int k=0;k<columnNumber;k++)
			  {
				  List<page_index_element> column_set=new ArrayList<page_index_element>();
				  
				  for(int m=0;m<leaves_number;m++)
				  {
					   page_index_element page_e=new page_index_element();
					   page_e.page_offset=columnBase;
					   page_e.page_start_id=columnBase;
					   column_set.add(page_e);
					   columnBase+=interval;
				  }
				  columnBase=rowgroup_base;				  
				  rowgroup_e.column_infos.add(column_set);
			  }
			  
			  is.fdx_index.add(rowgroup_e);			  
			  rowgroup_base+=interval*leaves_number;
		  }
		 
		  Random rdm=new Random(System.currentTimeMillis());
		  
		  List<Integer> docIDs=new ArrayList<Integer>();
		  // Draining the queue yields the random IDs in ascending order, as get_rowgroup_sets
		  // needs; duplicates are kept.
		  PriorityQueue<Integer> pq=new PriorityQueue<Integer>(10, new Comparator<Integer>()
				  {
						@Override
						public int compare(Integer o1, Integer o2) {
							return o1-o2;
						}
					});
		  
		  int testNumber=1000000;		  

		  for(int i=0;i< testNumber; i++)
		  {
			  pq.add(rdm.nextInt(100000));
		  }
		  
		  while(!pq.isEmpty())
		  {
			  docIDs.add(pq.poll());
		  }
		  
		  List<Integer> columns=new ArrayList<Integer>();
		  columns.add(2);
		  columns.add(4);
		  
		  TreeMap<Long,List<List<page_docIDs>>>  result=is.get_rowgroup_sets(docIDs, columns);
		  
		  System.out.println();
		  
		  Iterator<Long> it=result.keySet().iterator();
		  int size=0;
		  while(it.hasNext())
		  {
			  List<List<page_docIDs>> value=result.get(it.next());
			  for(int i=0;i<value.size();i++)
			  {
				  for(int k=0;k<value.get(i).size();k++)
				  {
					  page_docIDs e=value.get(i).get(k);
					  List<Integer> sel_ids=e.docIDs;
					  for(Integer s:sel_ids)
					  {
						  if(s<e.page_offset||s>= e.page_offset+interval)
						  {
							  System.out.println("some thing got wrong");
						  }
					  }
					  size+=sel_ids.size();
				  }
			  }
				  
		  }
		  
		  // Each ID is returned once per requested column, so the total must be testNumber times
		  // the column count, 2000000 here.
		  if(size != testNumber*columns.size())
		  {
			  System.out.println("total number is wrong");
		  }
		  
		  System.out.println("ok");		  
		  
	  }
	 


}
