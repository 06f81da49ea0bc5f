package sdk.proxy.component;

/**
 * SKELETON
 */
public class ObbDownloaderService {
}
