/*
 * For one item, maps the parent's transform nodes to pairs and keeps those that SubtreeMapper
 * accepts for that item. Each kept pair becomes (item, tagName), so the result holds one identical
 * pair per accepted node.
 */
package hr.fenroria.docx.parts;

public final class ItemChildMapper extends AbstractUnaryFunction implements SerialMarker {
   private ItemToNodeMapper parent;
   public final String tagName;

   public final Object apply(Object value) {
      TemplateTableFiller filler = (TemplateTableFiller) value;
      return (NodeList2) ((NodeList2) this.parent.transform.map(new ElementPairMapper2(), ConstantSet.MODULE$.builderFactory()))
            .withFilter(new SubtreeMapper(filler))
            .map(new ItemSelectionMapper(this, filler), ConstantSet.MODULE$.builderFactory());
   }

   public ItemChildMapper(ItemToNodeMapper parent, String tagName) {
      super();
      if (parent == null) {
         throw new NullPointerException();
      }
      this.parent = parent;
      this.tagName = tagName;
   }
}
