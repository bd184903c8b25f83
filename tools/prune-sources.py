#!/usr/bin/env python3
"""Compile; move each file with a compile error onto tools/sources-out.txt (with its first error); repeat."""
import re, subprocess, sys, os
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
LIST = 'tools/sources-out.txt'
for it in range(40):
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(f'target/prune-{it}.log', 'w').write(out)
    if r.returncode == 0:
        print('compiles'); break
    errs = {}
    for m in re.finditer(r'file://[^ ]*/target/app-src/(\S+?\.kt):\d+:\d+ (.*)', out):
        errs.setdefault(m.group(1), m.group(2)[:110])
    for m in re.finditer(r'[^ ]*/target/app-src/(\S+?\.java):\[\d+,\d+\] (.*)', out):
        errs.setdefault(m.group(1), m.group(2)[:110])
    other = [l for l in out.splitlines() if ('ERROR' in l and ('stubs/' in l or 'generated-sources' in l))]
    if other:
        print('errors outside app sources:\n' + '\n'.join(other[:20])); break
    if not errs:
        print('failed without file errors, see', f'target/prune-{it}.log'); break
    with open(LIST, 'a') as f:
        for p, e in sorted(errs.items()):
            f.write(f'{p}  # {e}\n')
    print(f'round {it}: {len(errs)} files out', flush=True)
