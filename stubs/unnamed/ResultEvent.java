// Stands in for the result type ResultCallback receives.
package unnamed;

public interface ResultEvent {
}
