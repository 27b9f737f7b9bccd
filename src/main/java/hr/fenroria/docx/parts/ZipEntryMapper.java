package hr.fenroria.docx.parts;

import java.util.regex.Matcher;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Turns the zip entry the stream is positioned on into a DocumentPart with its name and bytes. The
 * bytes go through PartParser only when the lower-cased name matches the part pattern.
 */
public final class ZipEntryMapper extends AbstractFunction implements Function {
   private ZipInputStream zipStream;
   /** A mapper with no stream, for callers that only need the type. */
   public static final ZipEntryMapper MODULE$ = new ZipEntryMapper(null);

   public final Object apply(Object v1) {
      ZipEntry entry = (ZipEntry) v1;
      // The bytes are read first, so apply must run once per entry, right after the stream moves
      // to it.
      byte[] content = ZipReader.read(zipStream);
      String name = entry.getName().toLowerCase();
      RegexPattern patterns = PartPatterns.MODULE$.patterns();
      // The name is a String and thus a CharSequence, so the loop matches on its first pass;
      // TextWrapper values would be unwrapped step by step.
      Object candidate = name;
      Maybe groups;
      // unwrap until a character sequence can be matched against the part pattern
      while (true) {
         if (candidate instanceof CharSequence) {
            Matcher matcher = patterns.pattern.matcher((CharSequence) candidate);
            if (matcher.matches()) {
               // Groups 1 to groupCount are collected, leaving out group 0, the whole match.
               groups = new Present(SheetUtil.wrapInt(1).to(matcher.groupCount()).toList()
                     .map(new MatcherGroup(matcher), ConstantSet.MODULE$.get()));
            } else {
               groups = Absent.MODULE$;
            }
            break;
         }
         if (!(candidate instanceof TextWrapper)) {
            groups = Absent.MODULE$;
            break;
         }
         candidate = TextWrappers.unwrap((TextWrapper) candidate).get();
      }
      NodeCursor found;
      // Parsing needs a match and a group collection whose count(0) is zero; otherwise the part
      // keeps its raw bytes with Absent content.
      if (!groups.isEmpty() && (found = (NodeCursor) groups.get()) != null && found.count(0) == 0) {
         return new DocumentPart(new Present(PartParser.MODULE$.parse(content)), entry.toString(), content);
      }
      return new DocumentPart(Absent.MODULE$, entry.toString(), content);
   }

   public ZipEntryMapper(ZipInputStream zipStream) {
      super();
      this.zipStream = zipStream;
   }
}
