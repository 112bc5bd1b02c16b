/*
 * Writes the message list bound under the name in MESSAGES_ID as an HTML table, with one row and
 * one cell per message, and then empties that list. The table class, the table style and a CSS
 * class per severity come from the component's attributes, and each row carries the class for its
 * message's severity.
 */
package br.com.valnodor.jsf.componente.facetDataList;

import br.com.valnodor.jsf.componente.messages.Message;
import br.com.valnodor.jsf.componente.messages.MessageSeverity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class UIMessages extends UIOutput {

	/**
	 * The list is looked up under this variable name through the application's variable resolver,
	 * and it must be a List of Message.
	 */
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

		if (!(obj instanceof List)) {
			throw new IllegalStateException("Foi encontrado um objeto "
					+ MESSAGES_ID + " da classe " + obj.getClass()
					+ " o que entra em contradição com o esperado no "
					+ getClass().getName() + ", onde era esperado um "
					+ "List<Message> ");
		}

		List messages = (List) obj;
		String tableClass = (String) getAttributes().get("styleClass");
		String style = (String) getAttributes().get("style");
		// Maps severity to CSS class; a severity with no entry, or a null attribute, leaves the
		// row without a class attribute.
		Map map = new HashMap();
		map.put(MessageSeverity.INFO, (String) getAttributes()
				.get("infoClass"));
		map.put(MessageSeverity.WARN, (String) getAttributes()
				.get("warnClass"));
		map.put(MessageSeverity.ERROR, (String) getAttributes().get(
				"errorClass"));

		// An empty list writes no table at all, not even an empty one.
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

		Iterator iter = messages.iterator();
		while (iter.hasNext()) {
			Message msg = (Message) iter.next();

			writer.startElement("tr", this);
			String msgClass = (String) map.get(msg.getSeverity());
			if (msgClass != null) {
				writer.writeAttribute("class", msgClass, null);
			}
			writer.startElement("td", this);
			writer.writeText(msg.getMessage(), null);
			writer.endElement("td");
			writer.endElement("tr");
		}

		writer.endElement("table");

		// Emptying the list means each queued message is written once; rendering the same list
		// again writes nothing.
		messages.clear();
	}
}
