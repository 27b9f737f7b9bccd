package hr.fenroria.docx.parts;

/**
 * Keys are equal only when they share the same owner instance and index; hashCode uses the index
 * alone, so equal keys always hash alike.
 */
public abstract class PositionalKey implements Function, Keyed {
	private AbstractElement owner;

	public abstract int index();

	@Override
	public boolean equals(Object other) {
		if (other instanceof PositionalKey) {
			PositionalKey pk = (PositionalKey)other;
			return owner == pk.owner && index() == pk.index();
		}
		else return false;
	}

	@Override
	public int hashCode() { return index(); }
}
