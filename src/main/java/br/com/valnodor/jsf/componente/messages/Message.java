/*
 * A read-only view of one message: its severity and its display text.
 */
package br.com.valnodor.jsf.componente.messages;

public interface Message {

	public MessageSeverity getSeverity();

	public String getMessage();
}
