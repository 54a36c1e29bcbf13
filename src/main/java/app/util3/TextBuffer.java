/*
 * Wraps a StringBuffer that callers append to and query, with equality and hash code based on the
 * text held. append returns the wrapped buffer itself, so chained calls act on it rather than on
 * the TextBuffer.
 */
package app.util3;

public class TextBuffer {

    public StringBuffer buffer = null;

    public TextBuffer(Object... objects) {
        buffer = new StringBuffer();
        // Each argument goes through StringBuffer.append(Object), so a null element adds "null"; a
        // null array adds nothing.
        append(objects);
    }

    public TextBuffer() {
        buffer = new StringBuffer();
    }

    public StringBuffer append(Object... objects) {
        if (objects != null) {
            for (Object object : objects) {
                buffer.append(object);
            }
        }
        return buffer;
    }

    public int length() {
        return buffer.length();
    }

    public int indexOf(String str) {
        return buffer.indexOf(str);
    }

    public int indexOfFrom(String str, int fromIndex) {
        return buffer.indexOf(str, fromIndex);
    }

    public int lastIndexOf(String str) {
        return buffer.lastIndexOf(str);
    }

    public String substring(int start, int end) {
        return buffer.substring(start, end);
    }

    public char charAt(int index) {
        return buffer.charAt(index);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null) {
            return false;
        }
        // Only the exact class matches, so a subclass instance never equals a TextBuffer.
        if (o.getClass() != TextBuffer.class) {
            return false;
        }
        TextBuffer other = (TextBuffer) o;
        int len = this.length();
        if (len != other.length()) {
            return false;
        }
        for (int i = 0; i != len; i++) {
            if (this.charAt(i) != other.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same text that equals compares, so equal buffers hash equally.
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return buffer.toString();
    }

}
