package hr.fenroria.docx.parts;

/**
 * Pairs a part with each of its table relationship elements.
 */
public final class PartRelationships extends AbstractFunction implements Function {
   public   final  Object   apply(Object v1) {
      DocumentPart part = (DocumentPart)v1;
      // Yields one (part, element) pair per direct child whose Type is the table relationship
      // type, and nothing when there are none.
      return (NodeCursor)OoxmlUtil.INSTANCE.wrapNode(part.getRootElement()).childElements().withFilter(new hr.fenroria.docx.parts.TableRelTypeFilter()).map(new hr.fenroria.docx.parts.ElementPairer(part), ConstantSet.INSTANCE.canBuildFrom());
   }}
