package hr.fenroria.docx.parts;

/**
 * Each element is mapped to a String by ValueTextMapper and then joined with the separator.
 */
public final class JoinFunction extends AbstractFunction implements Function {
  private JoinFilter owner;
  private String separator;
  public final Object apply(Object v1) {
    Object[] items = (Object[]) v1;
    NodeList2 list = SheetUtil.copyObjects(items);
    Object[] texts = (Object[]) list.map(new ValueTextMapper(), ArrayUtils.builderFor(ClassOps.forClass(String.class)));
    return SheetUtil.copyObjects(texts).mkString(separator);
  }
  public JoinFunction(JoinFilter owner, String separator) {
    super();
    if (owner == null) {
      throw new NullPointerException();
    }
    this.owner = owner;
    this.separator = separator;
  }
}
