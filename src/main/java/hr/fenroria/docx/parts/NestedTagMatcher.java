/*
 * Keeps a map key when at least one tag in the set starts with this matcher's name followed by
 * that key.
 */
package hr.fenroria.docx.parts;

public final class NestedTagMatcher extends AbstractFunction implements Function {
	public final String name;
	private final TagSet tags;

	public NestedTagMatcher(String name, TagSet tags) {
		this.name = name;
		this.tags = tags;
	}

	@Override
	public final Object apply(Object key) {
		return Boolean.valueOf(tags.exists(new NestedPrefixPredicate(this, (String)key)));
	}

}
