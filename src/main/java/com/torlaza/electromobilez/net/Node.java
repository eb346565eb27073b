package com.torlaza.electromobilez.net;

import java.util.Map;

/**
 * Builds the SOAP 1.1 envelope of one web-service call.
 */
public class Node {

    private static final String NAMESPACE = "http://tempuri.org/";

    /**
     * @param method the operation, which names the body element
     * @param params one child element per entry
     * @param token  the user's token, sent as the Token child
     */
    public static String getRequestParams(String method, Map<String, String> params, String token) {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">")
                .append("<soap:Body><").append(method).append(" xmlns=\"").append(NAMESPACE).append("\">");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            appendElement(sb, entry.getKey(), entry.getValue());
        }
        appendElement(sb, "Token", token);
        sb.append("</").append(method).append("></soap:Body></soap:Envelope>");
        return sb.toString();
    }

    private static void appendElement(StringBuilder sb, String name, String value) {
        sb.append('<').append(name).append('>').append(escape(value)).append("</").append(name).append('>');
    }

    private static String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
