package br.com.valnodor.jsf.componente.messages;

/**
 * Severity of a Message; UIMessages maps each one to its class attribute.
 */
public enum MessageSeverity {
	/**
	 * A severity with no class attribute set renders its cell without a class.
	 */
	INFO, WARN, ERROR
}
