/*
 * Binds Map and Lookup values by copying their String-keyed entries into a fresh LookupBuilder and
 * resolving each key whose tag path appears in the template, then hands the whole map to the
 * ReflectiveResolver. Values of any other type are not bound and return false.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

import java.util.Map;

public final class MapTagResolver implements ValueFilter {
	public final ReflectiveResolver resolver;

	public MapTagResolver(ReflectiveResolver resolver) {
		this.resolver = resolver;
	}

	@Override
	public final boolean evaluate(String tag, ITemplater templater, Object tagValue) {
		Object subject = tagValue;
		boolean bound;
		if (subject instanceof Map) {
			Map<?,?> map = (Map)subject;
			LookupBuilder mp = LookupFactory.INSTANCE.create();
			for(Map.Entry<?,?> entry : map.entrySet()) {
				Object field = entry.getKey();
				Object fieldValue = entry.getValue();
				// Non-String keys are dropped, because tag paths are built by joining strings.
				if (field instanceof String) mp.put((String)field, fieldValue);
			}
			bound = bindFromValues(tag, mp, templater);
		}
		else if (subject instanceof Lookup) {
			LookupBuilder mp = LookupFactory.INSTANCE.create();
			((Lookup)subject).forEach(new PutFunction(mp));
			bound = bindFromValues(tag, mp, templater);
		}
		else bound = false;
		return bound;
	}

	private final boolean bindFromValues(String tag, Lookup map, ITemplater templater) {
		// Only template tags that start with the tag are kept, e.g. for "order." the tag
		// "order.id" but not "customer.id".
		TagSet context = SheetUtil.listOf(SheetUtil.listOf(templater.tags()).select(new PrefixPredicate(tag))).toSet();
		FormulaSource matches = ((NodeStream)map.entries().filter(new NestedTagMatcher(tag, context))).materialize();
		if (matches.nonEmpty()) {
			matches.forEach(new ValueLookupFunction(this, tag, map, templater, context));
			resolver.evaluate(tag, templater, map);
		}
		return matches.nonEmpty();
	}

}
