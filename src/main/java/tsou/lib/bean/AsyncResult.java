package tsou.lib.bean;

import java.util.List;

/** What a request brings back: a list of items, or one item. */
public class AsyncResult<T> {
	public enum ResultType { SUCCESS, FAIL }

	public List<T> list;
	public T t;
}
