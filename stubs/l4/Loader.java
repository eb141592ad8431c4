// Stand-in for l4.Loader, an interface of Google Mobile Ads (not served) that ads.client's
// EmptyLoader implements; it declares nothing and the project calls nothing on it.
package l4;

public interface Loader {
}
