/*
 * Implements the service by passing each call unchanged to the DAO held in one field and wrapping
 * each in a Spring transaction. Lookups and counts run read-only, while inserts, updates and
 * deletes use default read-write transactions. setDAO must be called before any data method,
 * because dao starts as null.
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
import org.springframework.transaction.annotation.Transactional;

public abstract class GenericServiceImpl<T extends BaseEntity> implements GenericService<T> {

	/**
	 * Set only through setDAO, and every data method dereferences it.
	 */
	private GenericDAO<T> dao;

	@Override
	public GenericDAO<T> getDAO() {
		return dao;
	}

	@Override
	public void setDAO(GenericDAO<T> dao) {
		this.dao =dao;
	}
	
	@Transactional(readOnly=true)
	@Override
	public List<T> findByCriteria(Map<String, Object> criterias, Filter filter, boolean strict,
			int firstResult, int maxResults, Order order) {
		return dao.findByCriteria(criterias, filter, strict, firstResult, maxResults, order);
	}
	
	@Transactional(readOnly=true)
	@Override
	public int countByCriteria(Map<String,Object> criteriaMap, Filter filter, boolean strict) {
		return dao.countByCriteria(criteriaMap, filter, strict);
	}

	@Transactional(readOnly=true)
	@Override
	public T findById(Serializable id) {
		return dao.findById(id);
	}

	@Transactional
	@Override
	public T addNew(T t) {
			return dao.addNew(t);
	}

	/**
	 * The whole collection is inserted in one transaction, so a runtime exception rolls back the
	 * entire batch.
	 */
	@Transactional
	@Override
	public Collection<T> addAll(Collection<T> tList) {
		return dao.addAll(tList);
	}

	@Transactional
	@Override
	public void delete(T t) {
		dao.delete(t);
	}

	@Transactional
	@Override
	public void update(T t) {
		dao.update(t);
	}

}
