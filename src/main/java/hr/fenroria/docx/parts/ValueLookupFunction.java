/*
 * Resolves one map key as a nested tag: the tag plus the key, e.g. "order." and "id" give
 * "order.id", is bound to that key's value through resolveChain. An explicit true flag keeps the
 * owner's resolver in the chain and makes updates repeat until replace reports false.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

public final class ValueLookupFunction extends AbstractFunction implements Function {
	private final MapTagResolver owner;
	private final String tag;
	private final Lookup values;
	private final ITemplater templater;
	private final TagSet context;

	public ValueLookupFunction(MapTagResolver owner, String tag, Lookup values, ITemplater templater, TagSet context) {
		if (owner == null) throw new NullPointerException();
		this.owner = owner;
		this.tag = tag;
		this.values = values;
		this.templater = templater;
		this.context = context;
	}

	@Override
	public final Object apply(Object input) {
		return Boolean.valueOf(owner.resolver.resolveChain(new TextBuilder().append(tag).append((String)input).toString(), templater, context, values.apply(input), new Present(Boolean.valueOf(true))));
	}

}
