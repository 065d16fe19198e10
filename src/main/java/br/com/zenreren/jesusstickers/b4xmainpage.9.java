package br.com.zenreren.jesusstickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public b4xpages _b4xpages = null;

	// State machine behind the StartPage sub, resumed after the message box is closed
	public static class ResumableSub_StartPage extends BA.ResumableSub {
		CSBuilder _cs = null;
		int _res = 0;
		b4xmainpage parent;

		public ResumableSub_StartPage(b4xmainpage parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 18;
						// Full version always opens the main screen; only the free version depends
						// on the starter's connectivity flag.
						if (!funcoes._isfullversion(ba)) {
							state = 3;
							continue;
						}
						state = 17;
						continue;
					case 3:
						state = 4;
						continue;
					case 4:
						state = 15;
						// When the flag is set, the main screen opens at once; otherwise the user
						// sees the no-internet notice first.
						if (!starter._fl_v) {
							state = 6;
							continue;
						}
						state = 14;
						continue;
					case 6:
						state = 7;
						(_cs = new CSBuilder()).Initialize();
						_cs.Bold()
								.Append(BA.ObjectToCharSequence("Na vers\u00e3o gratuita \u00e9 necess\u00e1rio conex\u00e3o de internet para acessar as figurinhas!"))
								.Append(BA.ObjectToCharSequence("\n"))
								.Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("Ative a internet a abra o app novamente."));
						_cs.PopAll();
						Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),
								BA.ObjectToCharSequence("Sem Internet"), ba);
						// Returning after WaitFor hands control back; the next resume call enters
						// state 19 with the box result in os[0].
						Common.WaitFor("msgbox_result", ba, this, null);
						state = 19;
						return;
					case 7:
						state = 12;
						// After the notice, a developer device still reaches the main screen.
						if (funcoes._check_device_developer(ba)) {
							state = 9;
							continue;
						}
						state = 11;
						continue;
					case 9:
						state = 12;
						parent.startMainScreen();
						continue;
					case 11:
						state = 12;
						b4xpages._vvvvvvvvvvv1(ba, parent);
						continue;
					case 12:
						state = 15;
						continue;
					case 14:
						state = 15;
						parent.startMainScreen();
						continue;
					case 15:
						state = 18;
						continue;
					case 17:
						state = 18;
						parent.startMainScreen();
						continue;
					case 18:
						state = -1;
						continue;
					case 19:
						// message box closed
						state = 7;
						// The result is stored but never affects which branch follows.
						_res = (Integer) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}
}
