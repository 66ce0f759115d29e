import com.github.zalsafen.ants.utils.AntsUtils;

import java.util.List;

/**
 * Serializes a small domain, prints the byte count, reads it back and prints the fields.
 */
public class Example {

    static class Order {
        Long id;
        String customer;
        Boolean paid;
        List<String> items;
    }

    public static void main(String[] args) {
        Order order = new Order();
        order.id = 42L;
        order.customer = "Zoë";
        order.paid = true;
        order.items = List.of("tea", "cake");

        // The bytes carry no field names, so Order must keep the same fields, types and order when
        // it is read back.
        byte[] bytes = AntsUtils.serialize(order);
        System.out.println("bytes: " + bytes.length);

        Order back = AntsUtils.deSerialize(bytes, Order.class);
        System.out.println(back.id + " " + back.customer + " " + back.paid + " " + back.items);
    }
}
