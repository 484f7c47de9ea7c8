package ba.jamax.util.rest.controller;

import java.util.List;

/**
 * One page for a grid: its rows, and the count of all matching records.
 */
public class ResponseGridViewModel<T> {

	private List<T> rows;
	/**
	 * Counts every matching record, not only the ones in rows.
	 */
	private int records;

	public List<T> getRows() {
		return rows;
	}

	public void setRows(List<T> rows) {
		this.rows = rows;
	}

	public int getRecords() {
		return records;
	}

	public void setRecords(int records) {
		this.records = records;
	}

}
