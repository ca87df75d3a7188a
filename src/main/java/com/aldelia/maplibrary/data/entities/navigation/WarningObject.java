package com.aldelia.maplibrary.data.entities.navigation;

import i.e.c.v.b;

/**
 * Getters only and no setters; the public fields are assigned directly, and any of them may be
 * null.
 */
public class WarningObject {
    @b("code")
    public Integer code;
    @b("parameters")
    public MessageParameters parameters;
    @b("text")
    public String text;
    @b("value")
    public String value;

    public Integer getCode() {
        return code;
    }

    public MessageParameters getParameters() {
        return parameters;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
