package com.altaro.clientauthlib.model;

/**
 * A security question offered by the auth library's spinners: an id ("Q0".."Q5") and its text.
 * Two questions are equal when id and text match; toString() gives the text, which the spinners
 * compare against.
 */
public class SecQuestion {

    private String id;
    private String value;

    public SecQuestion(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecQuestion)) {
            return false;
        }
        SecQuestion that = (SecQuestion) other;
        return java.util.Objects.equals(id, that.id) && java.util.Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, value);
    }

    @Override
    public String toString() {
        return value;
    }
}
