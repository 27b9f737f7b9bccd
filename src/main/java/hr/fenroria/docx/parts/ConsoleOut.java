/*
 * Singleton created by the static initializer; println writes through the PrintStream that a
 * thread-local holder wrapping System.out supplies for the current thread.
 */
package hr.fenroria.docx.parts;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

public final class ConsoleOut {
    public static ConsoleOut MODULE$;

    private final ThreadLocalOut out;

    public final void println(Object value) {
        ((PrintStream) out.local.get()).println(value);
    }

    private ConsoleOut() {
        MODULE$ = this;
        out = new ThreadLocalOut(System.out);
        new ThreadLocalOut(System.err);
        new ThreadLocalOut(new BufferedReader(new InputStreamReader(System.in)));
    }

    static {
        new ConsoleOut();
    }
}
