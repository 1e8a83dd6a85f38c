/*
 * Stores pooled values grouped by key, with a HashMap for lookup and a circular doubly linked list
 * for order. Reading a key moves it toward head, so removeLast drains the keys least recently read
 * first. Key objects are themselves pooled, so a duplicate key passed to get or put is recycled.
 */
package app.cache;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 按 key 分组的双向循环链表：get 把节点移到 head 之后，removeLast 从 head 之前的一端开始取值
 * node 的 key 是 Poolable 对象，node 的 values 是该 key 下的 list
 */
public final class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel node with a null key. An empty map is head linked to itself.
     */
    public final GroupedLinkedMap.Node<K, V> head = new GroupedLinkedMap.Node();
    public final HashMap<K, GroupedLinkedMap.Node<K, V>> keyToEntry = new HashMap();

    @Nullable
    public final V get(K key) {
        GroupedLinkedMap.Node entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new GroupedLinkedMap.Node(key);
            this.keyToEntry.put(key, entry);
        } else {
            // An equal key already sits in the node, so the passed-in key is recycled.
            key.recycle();
        }

        // 把节点移到 head 之后
        Node prev = entry.prev;
        // For a node just created, prev and next are the node itself, so this unlink changes
        // nothing before the splice.
        prev.next = entry.next;
        entry.next.prev = prev;
        entry.prev = this.head;
        entry.next = this.head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;

        ArrayList values = entry.values;
        int valueSize = values != null ? values.size() : 0;
        // Values come off the end of the list, so within one key the last value put is the first
        // one got. An empty list gives null, but the node stays.
        Object value = valueSize > 0 ? entry.values.remove(valueSize - 1) : null;
        return (V) value;
    }

    /**
     * 新 key 的节点插入到 head 之前
     */
    public final void put(K key, V value) {
        GroupedLinkedMap.Node entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new GroupedLinkedMap.Node(key);
            // Same no-op unlink of the fresh node; it is then spliced in before head, at the end
            // removeLast reaches first.
            Node prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            entry.prev = this.head.prev;
            entry.next = this.head;
            entry.prev.next = entry;
            entry.next.prev = entry;
            keyToEntry.put(key, entry);
        } else {
            key.recycle();
        }

        if (entry.values == null) {
            entry.values = new ArrayList();
        }

        entry.values.add(value);
    }

    /**
     * 获取最近最久未使用的 list.removeLast()，空的节点会被移除
     */
    @Nullable
    public final V removeLast() {
        // Example: put(A,x) then put(B,y) gives head,A,B; get(B) gives head,B,A, so this loop
        // starts at A.
        for (Node last = head.prev; !last.equals(head); last = last.prev) {
            ArrayList values = last.values;
            int valueSize = values != null ? values.size() : 0;
            Object value = valueSize > 0 ? last.values.remove(valueSize - 1) : null;
            if (value != null) {
                return (V) value;
            }

            // Reached only for a node with no value left: it is unlinked, removed from the map and
            // its key recycled.
            Node prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            keyToEntry.remove(last.key);
            ((Poolable) last.key).recycle();
        }

        // Null only after every node was found empty and removed.
        return null;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;


        for (Node entry = this.head.next; !entry.equals(this.head); entry = entry.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(entry.key);
            ArrayList values = entry.values;
            sb.append(':').append(values != null ? values.size() : 0);
            sb.append("}, ");
        }

        if (hadAtLeastOneItem) {
            // Drops the trailing comma and space, giving for example "GroupedLinkedMap( {k:2} )".
            // An empty map prints with only the two spaces.
            sb.delete(sb.length() - 2, sb.length());
        }

        sb.append(" )");

        return sb.toString();
    }


    public static final class Node<K, V> {
        @Nullable
        public final K key;
        public GroupedLinkedMap.Node<K, V> prev = this;
        public GroupedLinkedMap.Node<K, V> next = this;
        @Nullable
        public ArrayList<V> values;

        public Node() {
            this(null);
        }

        public Node(@Nullable K key) {
            this.key = key;
        }
    }
}
