/*
 * Spring configuration that builds a Hibernate session factory over an in-memory H2 database, a
 * transaction manager over that factory, and a NoteService backed by a NoteDAO. The DAO works only
 * through the transaction-bound current session, so its calls need a Spring-managed transaction
 * around them. main starts the context, saves one note per argument, then prints the count and the
 * first two notes in text order.
 */
package ba.jamax.util.rest.example;

import ba.jamax.util.rest.dao.GenericDAO;
import ba.jamax.util.rest.model.BaseEntity;
import ba.jamax.util.rest.model.Filter;
import ba.jamax.util.rest.service.*;

import java.io.Serializable;
import java.util.*;
import java.util.stream.Collectors;

import javax.persistence.*;

import org.hibernate.*;
import org.hibernate.criterion.*;
import org.springframework.context.annotation.*;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.*;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * A caller of the library: notes in an in-memory H2 database, through a Hibernate DAO and a service.
 */
@Configuration
@EnableTransactionManagement
public class Example {

	/**
	 * A note with a text.
	 */
	@Entity
	public static class Note extends BaseEntity {
		/**
		 * Stays null until the note is saved, when Hibernate assigns the generated key.
		 */
		@Id @GeneratedValue public Long id;
		/**
		 * A null text makes the save fail, which addAllSavesAllOrNone depends on.
		 */
		@Column(nullable = false) public String text;

		/**
		 * Hibernate needs this no-argument constructor to build notes it loads.
		 */
		public Note() {
		}

		public Note(String text) {
			this.text = text;
		}
	}

	/**
	 * Notes through the current Hibernate session and its Criteria API.
	 */
	public static class NoteDAO implements GenericDAO<Note> {
		private final SessionFactory sessionFactory;

		public NoteDAO(SessionFactory sessionFactory) {
			this.sessionFactory = sessionFactory;
		}

		/**
		 * Fails outside a Spring-managed transaction, because the manager binds the session to it.
		 */
		private Session session() {
			return sessionFactory.getCurrentSession();
		}

		/**
		 * Strict mode adds an equality test per entry; otherwise each value's string form must
		 * appear anywhere, case-insensitively, so {"text": "ap"} matches "Apple" and "grape". The
		 * filter is always a case-insensitive substring match, and an empty map with a null filter
		 * selects every note.
		 */
		private Criteria criteria(Map<String, Object> criterias, Filter filter, boolean strict) {
			Criteria criteria = session().createCriteria(Note.class);
			criterias.forEach((key, value) -> criteria.add(strict ? Restrictions.eq(key, value)
					: Restrictions.ilike(key, String.valueOf(value), MatchMode.ANYWHERE)));
			if (filter != null) {
				criteria.add(Restrictions.ilike(filter.getField(), filter.getData(), MatchMode.ANYWHERE));
			}
			return criteria;
		}

		@Override
		public List<Note> findByCriteria(Map<String, Object> criterias, Filter filter, boolean strict, int firstResult, int maxResults, Order order) {
			// firstResult is a zero-based row offset, not a page number: an offset of 1 skips the
			// first match.
			Criteria criteria = criteria(criterias, filter, strict).setFirstResult(firstResult).setMaxResults(maxResults);
			// With a null order, rows come in whatever order the database returns.
			return (order == null ? criteria : criteria.addOrder(order)).list();
		}

		@Override
		public int countByCriteria(Map<String, Object> criteriaMap, Filter filter, boolean strict) {
			// Counts rows under the same restrictions; the count comes back as a Number and is
			// narrowed with intValue.
			return ((Number) criteria(criteriaMap, filter, strict).setProjection(Projections.rowCount()).uniqueResult()).intValue();
		}

		@Override
		public Note findById(Serializable id) {
			// Returns null when no row has that id.
			return session().get(Note.class, id);
		}

		@Override
		public Note addNew(Note note) {
			// save writes the generated id into this same instance, which is why it can be
			// returned.
			session().save(note);
			return note;
		}

		@Override
		public Collection<Note> addAll(Collection<Note> notes) {
			// Saves each note in the caller's session, so whether they commit together depends on
			// the surrounding transaction.
			notes.forEach(this::addNew);
			return notes;
		}

		@Override
		public void delete(Note note) {
			session().delete(note);
		}

		@Override
		public void update(Note note) {
			session().update(note);
		}
	}

	/**
	 * The library's service over notes.
	 */
	public static class NoteService extends GenericServiceImpl<Note> {
	}

	@Bean
	public SessionFactory sessionFactory() {
		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after its connections close,
		// and "create" rebuilds the schema each time a factory is built.
		return new LocalSessionFactoryBuilder(new DriverManagerDataSource("jdbc:h2:mem:notes;DB_CLOSE_DELAY=-1"))
				.addAnnotatedClasses(Note.class).setProperty("hibernate.hbm2ddl.auto", "create").buildSessionFactory();
	}

	@Bean
	public HibernateTransactionManager transactionManager(SessionFactory sessionFactory) {
		return new HibernateTransactionManager(sessionFactory);
	}

	@Bean
	public NoteService noteService(SessionFactory sessionFactory) {
		NoteService service = new NoteService();
		// The service needs its DAO set before any call.
		service.setDAO(new NoteDAO(sessionFactory));
		return service;
	}

	public static void main(String[] args) {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Example.class)) {
			// Looks the service up by its raw interface type; NoteService is the only bean of that
			// type.
			GenericService<Note> notes = context.getBean(GenericService.class);
			notes.addAll(Arrays.stream(args).map(Note::new).collect(Collectors.toList()));
			System.out.println(notes.countByCriteria(new HashMap<>(), null, false) + " notes");
			// Offset 0 with at most 2 rows gives the first two notes in ascending text order.
			for (Note note : notes.findByCriteria(new HashMap<>(), null, false, 0, 2, Order.asc("text"))) {
				System.out.println(note.id + " " + note.text);
			}
		}
	}

}
