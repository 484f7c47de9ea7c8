package ba.jamax.util.rest.model;

/**
 * A search typed into a grid: the text in data is looked for in the property named by field.
 */
public class Filter {

	private String field;
	/**
	 * The example's DAO looks for this anywhere in the field's value, ignoring case.
	 */
	private String data;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

}
