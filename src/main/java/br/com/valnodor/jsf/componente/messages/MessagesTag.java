/*
 * JSP tag handler for the messages component. The container calls one setter per tag attribute.
 * setProperties then copies the table style, style class and per-severity classes onto the
 * component as string attributes, and the component reads them back under the same names while
 * rendering.
 */
package br.com.valnodor.jsf.componente.messages;

import com.corejsf.util.Tags;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class MessagesTag extends UIComponentTag {
	
	private String styleClass;
	private String style;
	private String infoClass;
	private String warnClass;
	private String errorClass;
	private String layout;
	private String fatalClass;

	public String getErrorClass() {
		return errorClass;
	}

	public void setErrorClass(String errorClass) {
		this.errorClass = errorClass;
	}

	public String getInfoClass() {
		return infoClass;
	}

	public void setInfoClass(String infoClass) {
		this.infoClass = infoClass;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getStyleClass() {
		return styleClass;
	}

	public void setStyleClass(String tableClass) {
		this.styleClass = tableClass;
	}

	public String getWarnClass() {
		return warnClass;
	}

	public void setWarnClass(String warningClass) {
		this.warnClass = warningClass;
	}

	/**
	 * JSF creates the component registered under this type string when the tag is processed.
	 */
	public String getComponentType() { 
		return "br.com.valnodor.jsf.componente.messages.Messages"; 
	}


	/**
	 * A null renderer type makes the component write its own markup.
	 */
	public String getRendererType()
	{ 
		return null; 
	}
	
	public void setFatalClass(String fatalClass) {
		this.fatalClass = fatalClass;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}
	
	public String getFatalClass() {
		return fatalClass;
	}

	public String getLayout() {
		return layout;
	}
	
	public void setProperties(UIComponent component)
	{
		// The superclass call runs first, so the base tag's own properties are applied before
		// these attributes.
		super.setProperties(component);

		Tags.setString(component, "styleClass", getStyleClass());
		Tags.setString(component, "style", getStyle());
		Tags.setString(component, "infoClass", getInfoClass());
		Tags.setString(component, "warnClass", getWarnClass());
		Tags.setString(component, "errorClass", getErrorClass());
	}
}
