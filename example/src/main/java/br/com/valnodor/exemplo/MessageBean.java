package br.com.valnodor.exemplo;

import br.com.valnodor.jsf.componente.messages.Message;
import br.com.valnodor.jsf.componente.messages.MessageSeverity;
import br.com.valnodor.jsf.componente.messages.UIMessages;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;

/**
 * Form bean of the example page; its action queues itself for the messages component.
 */
public class MessageBean implements Message {

	/**
	 * Defaults to INFO until the form sets a severity.
	 */
	private MessageSeverity severity = MessageSeverity.INFO;
	private String message;

	public MessageSeverity getSeverity() {
		return severity;
	}

	public void setSeverity(MessageSeverity severity) {
		this.severity = severity;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Adds this message to the session list that UIMessages renders and empties.
	 */
	public String add() {
		Map<String, Object> session = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		List<Message> messages = (List<Message>) session.get(UIMessages.MESSAGES_ID);
		// Created on the first add; rendering empties the list but leaves it in the session.
		if (messages == null) {
			messages = new ArrayList<Message>();
			session.put(UIMessages.MESSAGES_ID, messages);
		}
		// Queues the bean itself, so later setter calls change the queued message.
		messages.add(this);
		// A null outcome redisplays the current page.
		return null;
	}
}
