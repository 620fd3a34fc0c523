package KernelServices;

/* A notification from the kernel to its observers */
public class NotifyObject
{
	private int notifyCode;

	public NotifyObject(int notifyCode)
	{
		this.notifyCode = notifyCode;
	}

	public int getNotifyCode()
	{
		return notifyCode;
	}
}
