/*
 * Declares the operations a REST controller offers for one entity type: a grid listing built from
 * a request model, plus insert, update, delete and storing a preferred grid row count.
 */
package ba.jamax.util.rest.controller;

import ba.jamax.util.rest.model.BaseEntity;

import java.io.Serializable;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface AbstractRestController<T extends BaseEntity> {

	/**
	 * Every method also receives the servlet request, so implementations can read request data
	 * beside the bound arguments.
	 */
	public ResponseGridViewModel<T> index(RequestGridViewModel requestModel, 
															HttpServletRequest request);

	public Map<String, ? extends Object> doInsert(T entity, HttpServletRequest request);

	public Map<String, ? extends Object> doUpdate(T entity, HttpServletRequest request);

	public Map<String, ? extends Object> doDelete(Serializable id, HttpServletRequest request);
	
	public String updatePreferedGridRowNum(Integer rowNum, HttpServletRequest request);

}
