/*
 * Renders Message lists kept in the session under UIMessages.MESSAGES_ID and compares the HTML
 * collected in out with the expected text. Each test stores a list, calls encodeBegin, then checks
 * the output and, where it kept the list, that rendering emptied it. The cases cover the class per
 * severity, including a #{...} value set through MessagesTag, no output for a missing or empty
 * list, a failure when the value is not a list, and the facetDataList UIMessages putting the class
 * on the row.
 */
package br.com.valnodor.jsf.componente.messages;

import static br.com.valnodor.jsf.componente.messages.MessageSeverity.ERROR;
import static br.com.valnodor.jsf.componente.messages.MessageSeverity.INFO;
import static br.com.valnodor.jsf.componente.messages.MessageSeverity.WARN;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.component.UIOutput;

import org.apache.shale.test.base.AbstractJsfTestCase;
import org.apache.shale.test.mock.MockResponseWriter;

/**
 * Renders through MessagesTag and both UIMessages copies and checks the HTML written.
 */
public class UIMessagesTest extends AbstractJsfTestCase {

	private StringWriter out = new StringWriter();

	public UIMessagesTest(String name) {
		super(name);
	}

	protected void setUp() throws Exception {
		super.setUp();
		// Every component writes into out, so an assertion sees all output since setUp.
		facesContext.setResponseWriter(new MockResponseWriter(out, "text/html", "UTF-8"));
	}

	private static Message message(final MessageSeverity severity, final String text) {
		return new Message() {
			public MessageSeverity getSeverity() {
				return severity;
			}

			public String getMessage() {
				return text;
			}
		};
	}

	private List<Message> store(Message... messages) {
		// Copied into an ArrayList because Arrays.asList is fixed-size and rendering must be able
		// to empty it.
		List<Message> list = new ArrayList<Message>(Arrays.asList(messages));
		session.setAttribute(UIMessages.MESSAGES_ID, list);
		return list;
	}

	public void testTagAttributesGiveEachCellItsClassOnce() throws Exception {
		request.setAttribute("x", "err");
		MessagesTag tag = new MessagesTag();
		tag.setStyleClass("tbl");
		tag.setStyle("width:1px");
		tag.setInfoClass("inf");
		// Resolved through the request attribute x, so the ERROR cell gets class "err".
		tag.setErrorClass("#{requestScope.x}");
		UIMessages component = new UIMessages();
		component.setId("m");
		tag.setProperties(component);
		List<Message> list = store(message(INFO, "a"), message(WARN, "b"), message(ERROR, "c"));
		component.encodeBegin(facesContext);
		// WARN has no class set, so its cell carries no class attribute.
		assertEquals("<table id=\"m\" class=\"tbl\" style=\"width:1px\"><tr><td class=\"inf\">a</td></tr>"
				+ "<tr><td>b</td></tr><tr><td class=\"err\">c</td></tr></table>", out.toString());
		assertTrue(list.isEmpty());
	}

	public void testNothingIsWrittenWithoutMessages() throws Exception {
		UIMessages component = new UIMessages();
		// No session entry here, then an empty list below; neither writes anything.
		component.encodeBegin(facesContext);
		store();
		component.encodeBegin(facesContext);
		assertEquals("", out.toString());
	}

	public void testValueThatIsNoListFails() throws Exception {
		session.setAttribute(UIMessages.MESSAGES_ID, "text");
		try {
			new UIMessages().encodeBegin(facesContext);
			fail();
		} catch (IllegalStateException expected) {
			assertEquals("", out.toString());
		}
	}

	public void testOlderCopyPutsTheClassOnTheRow() throws Exception {
		UIOutput component = new br.com.valnodor.jsf.componente.facetDataList.UIMessages();
		component.setId("m");
		component.getAttributes().put("infoClass", "inf");
		List<Message> list = store(message(INFO, "a"));
		component.encodeBegin(facesContext);
		assertEquals("<table id=\"m\"><tr class=\"inf\"><td>a</td></tr></table>", out.toString());
		assertTrue(list.isEmpty());
	}
}
