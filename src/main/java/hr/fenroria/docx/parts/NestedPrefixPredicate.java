/*
 * Tests whether a template tag starts with the parent's tag plus one map key, e.g. "order." plus
 * "id" accepts "order.id" and also "order.idx".
 */
package hr.fenroria.docx.parts;

public final class NestedPrefixPredicate extends AbstractFunction implements Function {
	private final NestedTagMatcher parent;
	private final String name;

	public NestedPrefixPredicate(NestedTagMatcher parent, String name) {
		if (parent == null) throw new NullPointerException();
		this.parent = parent;
		this.name = name;
	}

	@Override
	public final Object apply(Object v) {
		return Boolean.valueOf(((String)v).startsWith(new TextBuilder().append(parent.name).append(name).toString()));
	}

}
