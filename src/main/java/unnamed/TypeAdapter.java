package unnamed;

public abstract class TypeAdapter<T> {

    public abstract void write(JsonWriter out, T value);

    public abstract T read(JsonReader in);


}
