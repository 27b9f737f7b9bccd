import hr.fenroria.templater.Configuration;
import hr.fenroria.templater.ITemplateDocument;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A caller of the library: fills the text template given as the first argument and writes it back
 * to the same file. Run with: java -cp target/templater-1.0.0.jar example/Example.java target/order.txt
 */
public class Example {

    public static class Item {
        public String name;
        public int quantity;

        public Item(String name, int quantity) {
            this.name = name;
            this.quantity = quantity;
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("customer", "Ann Smith");
        data.put("total", 12.5);
        List<Item> items = Arrays.asList(new Item("pencil", 3), new Item("notebook", 2));
        data.put("items", items);

        ITemplateDocument document = Configuration.factory().open(args[0]);
        document.process(data);
        document.flush();

        System.out.print(new String(Files.readAllBytes(Paths.get(args[0])), Charset.defaultCharset()));
    }
}
