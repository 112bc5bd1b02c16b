<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://valnodor.com.br/jsf/componente" prefix="v" %>
<html>
<head>
<style>.info { color: green } .warn { color: orange } .error { color: red }</style>
</head>
<body>
<f:view>
	<v:messages id="messages" styleClass="messages" infoClass="info" warnClass="warn" errorClass="#{'error'}"/>
	<h:form>
		<h:inputText value="#{message.message}"/>
		<h:selectOneMenu value="#{message.severity}">
			<f:selectItem itemValue="INFO"/>
			<f:selectItem itemValue="WARN"/>
			<f:selectItem itemValue="ERROR"/>
		</h:selectOneMenu>
		<h:commandButton value="Add" action="#{message.add}"/>
	</h:form>
</f:view>
</body>
</html>
