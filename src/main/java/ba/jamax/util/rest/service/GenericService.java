/*
 * Mirrors the DAO operations as a service layer for one entity type and adds accessors for the
 * backing DAO, so an implementation can be wired to a DAO before use.
 */
package ba.jamax.util.rest.service;

import ba.jamax.util.rest.dao.GenericDAO;
import ba.jamax.util.rest.model.BaseEntity;
import ba.jamax.util.rest.model.Filter;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.hibernate.criterion.Order;

public interface GenericService<T extends BaseEntity> {

	public List<T> findByCriteria(Map<String, Object> criterias, Filter filter, boolean strict, int firstResult, int maxResults, Order order);
	
	public int countByCriteria(Map<String, Object> criteriaMap, Filter filter, boolean strict);

	public T findById(Serializable id);

	public T addNew(T t);

	public Collection<T> addAll(Collection<T> tList);

	public void delete(T t);

	public void update(T t);

	/**
	 * The DAO given here receives every delegated call.
	 */
	public void setDAO(GenericDAO<T> dao);
	
	public GenericDAO<T> getDAO();
	
}
