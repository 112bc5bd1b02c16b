package com.corejsf.util;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentTag;

/**
 * Stand-in for the Tags helper of the Core JavaServer Faces book code, which no package registry
 * serves; only the method this library calls.
 */
public class Tags {

	/**
	 * Sets a text attribute on the component; a #{...} value becomes a value binding.
	 */
	public static void setString(UIComponent component, String attributeName, String attributeValue) {
		if (attributeValue == null) {
			return;
		}
		if (UIComponentTag.isValueReference(attributeValue)) {
			component.setValueBinding(attributeName, FacesContext.getCurrentInstance()
					.getApplication().createValueBinding(attributeValue));
		} else {
			component.getAttributes().put(attributeName, attributeValue);
		}
	}
}
