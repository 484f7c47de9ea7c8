/*
 * Declares persistence operations for one entity type: lookup by id or by criteria, insert, bulk
 * insert, update and delete.
 */
package ba.jamax.util.rest.dao;

import ba.jamax.util.rest.model.BaseEntity;
import ba.jamax.util.rest.model.Filter;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.hibernate.criterion.Order;

public interface GenericDAO<T extends BaseEntity> {

	/**
	 * firstResult and maxResults pick a window of the matches; countByCriteria takes the same
	 * criteria, filter and strict flag without them and returns the total.
	 */
	public List<T> findByCriteria(Map<String, Object> criterias, Filter filter, boolean strict, int firstResult, int maxResults, Order order);
	
	public int countByCriteria(Map<String, Object> criteriaMap, Filter filter, boolean strict);

	public T findById(Serializable id);

	public T addNew(T t);

	public Collection<T> addAll(Collection<T> tList);

	public void delete(T t);

	public void update(T t);

}
