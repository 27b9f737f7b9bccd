package hr.fenroria.docx.parts;

import java.util.List;

/**
 * For a tag, yields an (item, tag) pair for each registered item that lies under the nodes in
 * transform. insertRange uses these pairs to unregister tags before removal.
 */
public final class ItemToNodeMapper extends AbstractUnaryFunction implements SerialMarker {
   private XmlTemplater templater;
   public final NodeList2 transform;

   public final Object apply(Object value) {
      String tag = (String) value;
      return (NodeSequence) JavaCollections.asScala((List) this.templater.getCache().apply(tag))
            .flatMap(new ItemChildMapper(this, tag), ConstantSet.MODULE$.builderFactory());
   }

   public ItemToNodeMapper(XmlTemplater templater, NodeList2 transform) {
      super();
      if (templater == null) {
         throw new NullPointerException();
      }
      this.templater = templater;
      this.transform = transform;
   }
}
