/*
 * Accepts String keys that start with the prefix; an empty prefix accepts every key, and other
 * input fails the cast.
 */
package hr.fenroria.docx.parts;

public final class PrefixPredicate extends AbstractFunction implements Function {
	private final String prefix;

	public PrefixPredicate(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public final Object apply(Object key) {
		return Boolean.valueOf(((String)key).startsWith(prefix));
	}

}
