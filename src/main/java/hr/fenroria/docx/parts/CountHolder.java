/*
 * Keeps one int set at construction and returns it unchanged from count(); nothing changes it
 * later.
 */
package hr.fenroria.docx.parts;

/**
 * A counter's starting value.
 */
public final class CountHolder {
    private final int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int count() {
        return count;
    }
}
