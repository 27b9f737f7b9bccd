/*
 * Copies one name-value pair into the collector when the name is a String and skips it otherwise;
 * a null pair throws MatchFailure.
 */
package hr.fenroria.docx.parts;

public final class PutFunction extends AbstractFunction implements Function {
	private final LookupBuilder collector;

	public PutFunction(LookupBuilder collector) {
		this.collector = collector;
	}

	@Override
	public final Object apply(Object entry) {
		Pair<?,?> pair = (Pair)entry;
		if (pair != null) {
			Object name = pair.first();
			Object value = pair.second();
			if (name instanceof String) collector.put((String)name, value);
			// Unit only signals that the pair was handled.
			return Unit.INSTANCE;
		}
		throw new MatchFailure(pair);
	}

}
