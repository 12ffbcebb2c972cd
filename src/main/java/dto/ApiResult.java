package dto;

/** The survey network's reply envelope: the data, or an error message. */
public final class ApiResult<T> {
    public T data;
    public String error;
}
