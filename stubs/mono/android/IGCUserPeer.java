// Stand-in for the Mono for Android runtime's IGCUserPeer, which every Java peer implements.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
