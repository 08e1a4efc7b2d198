/*
 * Checks that index_structure.get_rowgroup_sets groups requested doc ids by row group and page for
 * every requested column, on a hand-built index. Results are keyed by row group position, hold one
 * page list per requested column and keep duplicate ids.
 */
package cn.ac.quatenor.fdx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;

public class index_structureTest {

	/** Three rowgroups of two pages (page_start_id = page_offset), with three columns each. */
	private static index_structure index() {
		// Positions equal start ids (0, 200, 400) and each page covers 100 ids, so an id's row
		// group and page follow by division: 450 lies in row group 400, page 400.
		index_structure is = new index_structure();
		is.fdx_index = new ArrayList<index_structure.rowgroup_index_element>();
		for (int rg = 0; rg < 3; rg++) {
			index_structure.rowgroup_index_element e = new index_structure.rowgroup_index_element();
			e.rowgroup_position = e.rowgroup_start_id = rg * 200;
			e.column_infos = new ArrayList<List<index_structure.page_index_element>>();
			for (int c = 0; c < 3; c++) {
				List<index_structure.page_index_element> pages = new ArrayList<index_structure.page_index_element>();
				for (int p = 0; p < 2; p++) {
					index_structure.page_index_element pe = new index_structure.page_index_element();
					pe.page_offset = pe.page_start_id = rg * 200 + p * 100;
					pages.add(pe);
				}
				e.column_infos.add(pages);
			}
			is.fdx_index.add(e);
		}
		return is;
	}

	@Test
	public void groupsEachIdIntoItsPageOncePerColumn() {
		// 150 skips a page and 400 a rowgroup with no ID; 400..599 fall into the last rowgroup.
		List<Integer> ids = Arrays.asList(5, 5, 99, 150, 400, 450, 599);
		List<Integer> columns = Arrays.asList(2, 0);
		TreeMap<Long, List<List<index_structure.page_docIDs>>> result = index().get_rowgroup_sets(ids, columns);

		// Row group 200 gets no key, since no id lies in 200 to 399.
		assertEquals(Arrays.asList(0L, 400L), new ArrayList<Long>(result.keySet()));
		int size = 0;
		for (List<List<index_structure.page_docIDs>> perColumn : result.values()) {
			assertEquals(columns.size(), perColumn.size());
			for (List<index_structure.page_docIDs> pages : perColumn)
				for (index_structure.page_docIDs page : pages) {
					assertTrue(!page.docIDs.isEmpty());
					for (int id : page.docIDs)
						assertTrue(id >= page.page_offset && id < page.page_offset + 100);
					size += page.docIDs.size();
				}
		}
		// Each id counts once per requested column, duplicates included: 7 ids times 2 columns
		// gives 14.
		assertEquals(ids.size() * columns.size(), size);
		// The duplicate 5 stays in the list.
		assertEquals(Arrays.asList(5, 5, 99), result.get(0L).get(0).get(0).docIDs);
		// 599 goes to the second page of that row group, so the first holds only 400 and 450.
		assertEquals(Arrays.asList(400, 450), result.get(400L).get(1).get(0).docIDs);
	}
}
