/*
 * Holds the page number, page size, sidx and sord values and an optional search filter that a grid
 * request carries; a web binder can fill it through the setters.
 */
package ba.jamax.util.rest.controller;

import ba.jamax.util.rest.model.Filter;

/**
 * What a grid asks for, under the names that grids send.
 */
public class RequestGridViewModel {

	/**
	 * Page defaults to 1 when the request omits it, while rows stays 0.
	 */
	private int page = 1;
	private int rows;
	private String sidx;
	private String sord;
	private Filter filter;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public String getSidx() {
		return sidx;
	}

	public void setSidx(String sidx) {
		this.sidx = sidx;
	}

	public String getSord() {
		return sord;
	}

	public void setSord(String sord) {
		this.sord = sord;
	}

	public Filter getFilter() {
		return filter;
	}

	public void setFilter(Filter filter) {
		this.filter = filter;
	}

}
