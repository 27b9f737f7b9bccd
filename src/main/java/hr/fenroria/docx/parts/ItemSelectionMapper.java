/*
 * Last step of ItemChildMapper: each pair that passed its filter is replaced by the item given
 * here and the parent's tag.
 */
package hr.fenroria.docx.parts;

/**
 * Ignores the pair's contents and returns (item, tagName). A null pair raises MatchFailure.
 */
public final class ItemSelectionMapper extends AbstractUnaryFunction implements SerialMarker {
   private ItemChildMapper parent;
   private TemplateTableFiller item;

   public final Object apply(Object value) {
      Pair pair = (Pair) value;
      // Every non-null input gives an equal pair, so only the number of inputs matters.
      if (pair != null) {
         return new Pair(this.item, this.parent.tagName);
      }
      throw new MatchFailure(pair);
   }

   public ItemSelectionMapper(ItemChildMapper parent, TemplateTableFiller item) {
      super();
      if (parent == null) {
         throw new NullPointerException();
      }
      this.parent = parent;
      this.item = item;
   }
}
