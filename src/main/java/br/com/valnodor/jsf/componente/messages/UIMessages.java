/*
 * Writes the message list bound under the name in MESSAGES_ID as an HTML table, with one row and
 * one cell per message, and then empties the list. Table class, style and per-severity CSS classes
 * are read from the attribute names that MessagesTag.setProperties uses, and each message's class
 * goes on its cell.
 */
package br.com.valnodor.jsf.componente.messages;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class UIMessages extends UIOutput {

	public static final String MESSAGES_ID = "_messagesId";

	public UIMessages() {
		setRendererType(null);
	}

	public void encodeBegin(FacesContext context) throws IOException {

		ResponseWriter writer = context.getResponseWriter();
		String id = getClientId(context);
		Object obj = context.getApplication().getVariableResolver()
				.resolveVariable(context, MESSAGES_ID);

		// When nothing is bound under that name, no markup is written.
		if (obj == null) {
			return;
		}

		// Any value other than a List stops rendering with an exception.
		if (!(obj instanceof List)) {
			throw new IllegalStateException("Foi encontrado um objeto "
					+ MESSAGES_ID + " da classe " + obj.getClass()
					+ " o que entra em contradição com o esperado no "
					+ getClass().getName() + ", onde era esperado um "
					+ "List<Message> ");
		}

		// This cast is unchecked, so each element is only checked as a Message when the loop reads
		// it.
		List<Message> messages = (List<Message>) obj;
		String tableClass = (String) getAttributes().get("styleClass");
		String style = (String) getAttributes().get("style");
		// For example, infoClass="ok" maps INFO to "ok"; a severity with no entry leaves its cell
		// without a class.
		Map<MessageSeverity, String> map = new HashMap<MessageSeverity, String>();
		map.put(MessageSeverity.INFO, (String) getAttributes()
				.get("infoClass"));
		map.put(MessageSeverity.WARN, (String) getAttributes()
				.get("warnClass"));
		map.put(MessageSeverity.ERROR, (String) getAttributes().get(
				"errorClass"));

		if(messages.size() < 1) {
			return;
		}

		writer.startElement("table", this);
		writer.writeAttribute("id", id, "id");

		if (tableClass != null) {
			writer.writeAttribute("class", tableClass, null);
		}

		if (style != null) {
			writer.writeAttribute("style", style, null);
		}

		for (Message msg : messages) {
			writer.startElement("tr", this);
			String msgClass = map.get(msg.getSeverity());
			writer.startElement("td", this);
			if (msgClass != null) {
				writer.writeAttribute("class", msgClass, null);
			}
			writer.writeText(msg.getMessage(), null);
			writer.endElement("td");
			writer.endElement("tr");
		}

		writer.endElement("table");

		// Clearing the list means each queued message is written once.
		messages.clear();
	}
}
