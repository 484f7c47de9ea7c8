/*
 * Exercises reading, writing and all-or-nothing saving through the service. JUnit creates a new
 * instance for each test, so each test builds its own context, whose new session factory recreates
 * the schema and starts the database empty. @After closes the context.
 */
package ba.jamax.util.rest.example;

import static org.junit.Assert.*;

import ba.jamax.util.rest.example.Example.Note;
import ba.jamax.util.rest.model.Filter;
import ba.jamax.util.rest.service.GenericService;

import java.util.*;

import org.hibernate.PropertyValueException;
import org.hibernate.criterion.Order;
import org.junit.*;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Each job of the library, through the example's service.
 */
public class ExampleTest {

	private final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Example.class);
	private final GenericService<Note> notes = context.getBean(GenericService.class);

	@After
	public void close() {
		context.close();
	}

	@Test
	public void reads() {
		notes.addAll(Arrays.asList(new Note("pear"), new Note("Apple"), new Note("grape"), new Note("fig")));
		Filter filter = new Filter();
		filter.setField("text");
		filter.setData("AP");
		assertEquals(2, notes.countByCriteria(new HashMap<>(), filter, false));
		// Only "Apple" and "grape" contain "ap". Sorted ascending, "Apple" comes first, so offset
		// 1 leaves just "grape".
		List<Note> page = notes.findByCriteria(new HashMap<>(), filter, false, 1, 5, Order.asc("text"));
		assertEquals(1, page.size());
		assertEquals("grape", notes.findById(page.get(0).id).text);
	}

	@Test
	public void writes() {
		// addNew returns the instance it was given, now carrying its generated id.
		Note note = notes.addNew(new Note("draft"));
		note.text = "final";
		notes.update(note);
		assertEquals("final", notes.findById(note.id).text);
		notes.delete(note);
		assertNull(notes.findById(note.id));
	}

	@Test
	public void addAllSavesAllOrNone() {
		try {
			// The second note has a null text and fails. The count of 0 that follows shows that
			// the first note's save was undone as well.
			notes.addAll(Arrays.asList(new Note("valid"), new Note()));
			fail();
		} catch (PropertyValueException expected) {
		}
		assertEquals(0, notes.countByCriteria(new HashMap<>(), null, false));
	}

}
